/*
 * Holds a proto3 setup request made of three directory strings, a 64-bit port number, listen and
 * secret strings, two flags and a SetupMode, and provides the ProtoAdapter that writes and reads
 * it in protobuf wire format. Every field uses identity omission. A field equal to its default
 * (empty string, 0, false, SetupMode.OLD) is neither sized nor written, and decoding starts each
 * field at that default, so an absent field and a default field read back the same. Tags the
 * decoder doesn't know, and mode numbers SetupMode.ADAPTER can't map, are kept in unknownFields so
 * that re-encoding carries them along. CREATOR routes Parcel transport through the same adapter.
 */
package com.zenbefen.core.api.v2.hcore

import okio.ByteString

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize

public class SetupRequest(
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "basePath",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
    tag = 1,
  )
  public val base_path: String = "",
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "workingDir",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
    tag = 2,
  )
  public val working_dir: String = "",
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "tempDir",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
    tag = 3,
  )
  public val temp_dir: String = "",
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "flutterStatusPort",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
    tag = 4,
  )
  public val flutter_status_port: Long = 0L,
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
    tag = 5,
  )
  public val listen: String = "",
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
    tag = 6,
  )
  public val secret: String = "",
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
    tag = 7,
  )
  public val debug: Boolean = false,
  @field:WireField(
    adapter = "com.zenbefen.core.api.v2.hcore.SetupMode#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
    tag = 8,
  )
  public val mode: SetupMode = SetupMode.OLD,
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "fixAndroidStack",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
    tag = 9,
  )
  public val fix_android_stack: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SetupRequest, Nothing>(ADAPTER, unknownFields) {
  // Always throws, so the only way to derive a changed instance is copy. The Nothing builder type
  // in the superclass matches this.
  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  // Any parameter left out keeps this instance's value, including unknownFields. redact relies on
  // this to clear only those bytes.
  public fun copy(
    base_path: String = this.base_path,
    working_dir: String = this.working_dir,
    temp_dir: String = this.temp_dir,
    flutter_status_port: Long = this.flutter_status_port,
    listen: String = this.listen,
    secret: String = this.secret,
    debug: Boolean = this.debug,
    mode: SetupMode = this.mode,
    fix_android_stack: Boolean = this.fix_android_stack,
    unknownFields: ByteString = this.unknownFields,
  ): SetupRequest = SetupRequest(base_path, working_dir, temp_dir, flutter_status_port, listen,
      secret, debug, mode, fix_android_stack, unknownFields)

  // unknownFields takes part in equality. Two messages with identical known fields but different
  // retained unknown bytes, for example one decoded from input carrying an extra tag, are not
  // equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetupRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (base_path != other.base_path) return false
    if (working_dir != other.working_dir) return false
    if (temp_dir != other.temp_dir) return false
    if (flutter_status_port != other.flutter_status_port) return false
    if (listen != other.listen) return false
    if (secret != other.secret) return false
    if (debug != other.debug) return false
    if (mode != other.mode) return false
    if (fix_android_stack != other.fix_android_stack) return false
    return true
  }

  // The result is cached in the inherited hashCode field, where 0 means not yet computed. A
  // message whose real hash is 0 is recomputed on every call but still yields 0. Each step is
  // result * 37 + next, so from unknownFields hash h the first step gives h * 37 +
  // base_path.hashCode(). Int overflow wraps silently.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + base_path.hashCode()
      result = result * 37 + working_dir.hashCode()
      result = result * 37 + temp_dir.hashCode()
      result = result * 37 + flutter_status_port.hashCode()
      result = result * 37 + listen.hashCode()
      result = result * 37 + secret.hashCode()
      result = result * 37 + debug.hashCode()
      result = result * 37 + mode.hashCode()
      result = result * 37 + fix_android_stack.hashCode()
      hashCode = result
    }
    return result
  }

  // Every field is listed, defaults included, in declaration order. Strings go through sanitize,
  // while numbers, flags and the enum print as is, for example flutter_status_port=0, debug=false,
  // mode=OLD.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """base_path=${sanitize(base_path)}"""
    result += """working_dir=${sanitize(working_dir)}"""
    result += """temp_dir=${sanitize(temp_dir)}"""
    result += """flutter_status_port=$flutter_status_port"""
    result += """listen=${sanitize(listen)}"""
    result += """secret=${sanitize(secret)}"""
    result += """debug=$debug"""
    result += """mode=$mode"""
    result += """fix_android_stack=$fix_android_stack"""
    return result.joinToString(prefix = "SetupRequest{", separator = ", ", postfix = "}")
  }

  public companion object {
    /**
     * LENGTH_DELIMITED is the encoding used when this message is nested as a field of another
     * message. The typeUrl names it when packed into Any.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<SetupRequest> = object : ProtoAdapter<SetupRequest>(
      fieldEncoding = FieldEncoding.LENGTH_DELIMITED,
      type = SetupRequest::class,
      typeUrl = "type.googleapis.com/hcore.SetupRequest",
      syntax = Syntax.PROTO_3,
      identity = null,
      sourceFile = "v2/hcore/hcore.proto"
    ) {
      // Must agree byte for byte with both encode methods, so it uses the same skip conditions. It
      // starts from the unknownFields size because those bytes are appended verbatim. For example,
      // base_path "ab" adds 4 bytes: one key byte for tag 1, one length byte and two content
      // bytes. A negative port takes 10 varint bytes.
      override fun encodedSize(`value`: SetupRequest): Int {
        var size = value.unknownFields.size
        if (value.base_path != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.base_path)
        if (value.working_dir != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.working_dir)
        if (value.temp_dir != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.temp_dir)
        if (value.flutter_status_port != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4,
            value.flutter_status_port)
        if (value.listen != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.listen)
        if (value.secret != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.secret)
        if (value.debug != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.debug)
        if (value.mode != SetupMode.OLD) size += SetupMode.ADAPTER.encodedSizeWithTag(8, value.mode)
        if (value.fix_android_stack != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(9,
            value.fix_android_stack)
        return size
      }

      // Writes known fields in ascending tag order and then appends the retained unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: SetupRequest) {
        if (value.base_path != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.base_path)
        if (value.working_dir != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.working_dir)
        if (value.temp_dir != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.temp_dir)
        if (value.flutter_status_port != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4,
            value.flutter_status_port)
        if (value.listen != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.listen)
        if (value.secret != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.secret)
        if (value.debug != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.debug)
        if (value.mode != SetupMode.OLD) SetupMode.ADAPTER.encodeWithTag(writer, 8, value.mode)
        if (value.fix_android_stack != false) ProtoAdapter.BOOL.encodeWithTag(writer, 9,
            value.fix_android_stack)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from the end, so the steps run in the exact opposite
      // order: unknownFields first, then tags 9 down to 1. The resulting bytes match the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, `value`: SetupRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.fix_android_stack != false) ProtoAdapter.BOOL.encodeWithTag(writer, 9,
            value.fix_android_stack)
        if (value.mode != SetupMode.OLD) SetupMode.ADAPTER.encodeWithTag(writer, 8, value.mode)
        if (value.debug != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.debug)
        if (value.secret != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.secret)
        if (value.listen != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.listen)
        if (value.flutter_status_port != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4,
            value.flutter_status_port)
        if (value.temp_dir != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.temp_dir)
        if (value.working_dir != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.working_dir)
        if (value.base_path != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.base_path)
      }

      // Each local starts at the field's default, so tags missing from the input leave defaults.
      // If a tag repeats, the last occurrence wins because each case simply reassigns.
      override fun decode(reader: ProtoReader): SetupRequest {
        var base_path: String = ""
        var working_dir: String = ""
        var temp_dir: String = ""
        var flutter_status_port: Long = 0L
        var listen: String = ""
        var secret: String = ""
        var debug: Boolean = false
        var mode: SetupMode = SetupMode.OLD
        var fix_android_stack: Boolean = false
        // The token returned here must be handed to endMessageAndGetUnknownFields once the loop
        // ends, which turns everything recorded as unknown into the message's ByteString.
        val unknownFields = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> base_path = ProtoAdapter.STRING.decode(reader)
            2 -> working_dir = ProtoAdapter.STRING.decode(reader)
            3 -> temp_dir = ProtoAdapter.STRING.decode(reader)
            4 -> flutter_status_port = ProtoAdapter.INT64.decode(reader)
            5 -> listen = ProtoAdapter.STRING.decode(reader)
            6 -> secret = ProtoAdapter.STRING.decode(reader)
            7 -> debug = ProtoAdapter.BOOL.decode(reader)
            // An enum number with no SetupMode constant is recorded as a VARINT unknown field
            // under tag 8 instead of failing. mode keeps its prior value, OLD unless an earlier
            // tag 8 set it.
            8 -> try {
              mode = SetupMode.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            9 -> fix_android_stack = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments keep the mapping correct regardless of constructor parameter order.
        return SetupRequest(
          base_path = base_path,
          working_dir = working_dir,
          temp_dir = temp_dir,
          flutter_status_port = flutter_status_port,
          listen = listen,
          secret = secret,
          debug = debug,
          mode = mode,
          fix_android_stack = fix_android_stack,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Only unknownFields is cleared. All nine known fields, secret included, keep their values.
      override fun redact(`value`: SetupRequest): SetupRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel writing and reading go through ADAPTER, so a parcel round trip follows the same
     * omission and unknown-field rules as byte encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<SetupRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
