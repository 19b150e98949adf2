/*
 * A callback contract that reports either an error kind with a message or a result.
 */
package app.service;

import model.ErrorKind;
import model.ResultInfo;

public interface ServiceListener {
	void onError(ErrorKind error, String message);

	void onResult(ResultInfo result);
}
