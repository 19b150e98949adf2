// Stand-in for the Go core's natives of com.zenbefen.core.libbox.ProfileEncoder (a Robolectric
// shadow): keeps the previews appended per refnum; encode writes them as a count, then id, name
// and type of each (big-endian, names in modified UTF-8).
package gocore;

import com.zenbefen.core.libbox.ProfileEncoder;
import com.zenbefen.core.libbox.ProfilePreview;

import go.Seq;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(value = ProfileEncoder.class, isInAndroidSdk = false)
public class ShadowProfileEncoder {
	@RealObject private ProfileEncoder real;

	@Implementation protected static int __New() { return Seq.newGoObject(new ArrayList<ProfilePreview>()); }

	@SuppressWarnings("unchecked")
	private List<ProfilePreview> go() { return (List<ProfilePreview>) Seq.goObject(real.refnum); }

	@Implementation protected void append(ProfilePreview preview) { go().add(preview); }

	@Implementation protected byte[] encode() {
		List<ProfilePreview> previews = go();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		try {
			out.writeInt(previews.size());
			for (ProfilePreview preview : previews) {
				out.writeLong(preview.getProfileID());
				out.writeUTF(preview.getName());
				out.writeLong(preview.getType());
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return bytes.toByteArray();
	}
}
