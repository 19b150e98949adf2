// Stand-in for the Go core's libbox.ExchangeContext: one local DNS exchange, keeping the answer
// the host gives (raw message, addresses, or an error) for the core to read back.
package com.zenbefen.core.libbox;

public final class ExchangeContext {
	public byte[] rawAnswer;
	/** Addresses, one a line. */
	public String addresses;
	public int errorCode, errnoCode;

	public void rawSuccess(byte[] answer) { rawAnswer = answer; }

	public void success(String addresses) { this.addresses = addresses; }

	public void errorCode(int code) { errorCode = code; }

	public void errnoCode(int code) { errnoCode = code; }
}
