package flutter.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import binary.BinaryReply;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import messaging.Channel;
import messaging.IncomingMethodCallHandler;
import messaging.JsonCodec;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FlutterBridgeTest {

    @Test
    public void restorationResultStoresDataOnSuccessAndLogsErrors() {
        ButtonTintState state = new ButtonTintState();
        byte[] data = {1, 2, 3};
        // Only success stores the data, in state.button. notImplemented and error leave it null.
        new MessageHandler(state, 0, data).notImplemented();
        assertNull(state.button);
        new MessageHandler(state, 0, data).error("E1", "no frame", null);
        assertNull(state.button);
        // Errors are logged under "RestorationChannel" with the code and message.
        assertEquals("Error E1 while sending restoration data to framework: no frame",
                ShadowLog.getLogsForTag("RestorationChannel").get(0).msg);
        new MessageHandler(state, 0, data).success(null);
        // The same array is stored, not a copy.
        assertSame(data, state.button);
    }

    @Test
    public void methodCallRepliesReachTheSenderAsJsonEnvelopes() throws Exception {
        List<ByteBuffer> replies = new ArrayList<>();
        // Replies reach the sender JSON-encoded, in the order sent. Each call adds exactly one
        // buffer.
        IncomingMethodCallHandler handler = new IncomingMethodCallHandler(new Channel(JsonCodec.INSTANCE));
        new MessageHandler(handler, 1, (BinaryReply) replies::add).success(ButtonTintState.toEnabledMessage(new byte[] {7}));
        new MessageHandler(handler, 1, (BinaryReply) replies::add).error("bad", "it failed", 42);
        new MessageHandler(handler, 1, (BinaryReply) replies::add).notImplemented();

        // A success reply is a one-element array holding the result.
        JSONObject result = ((JSONArray) JsonCodec.INSTANCE.decodeMessage(replies.get(0))).getJSONObject(0);
        assertTrue(result.getBoolean("enabled"));
        assertEquals(7, result.getJSONArray("data").getInt(0));
        JSONArray error = (JSONArray) JsonCodec.INSTANCE.decodeMessage(replies.get(1));
        // An error reply is the array [code, message, details].
        assertEquals("[\"bad\",\"it failed\",42]", error.toString());
        // notImplemented sends a null buffer, but it still counts as a reply.
        assertNull(replies.get(2));
        assertEquals(3, replies.size());
    }

    @Test
    public void settingsGoOverFlutterSettingsThroughTheMessenger() throws Exception {
        List<String> channels = new ArrayList<>();
        List<ByteBuffer> messages = new ArrayList<>();
        // The messenger records which channel each encoded message went to.
        SettingsChannel settings = new SettingsChannel((channel, message) -> {
            channels.add(channel);
            messages.add(message);
        });
        HashMap<String, Object> message = new HashMap<>();
        message.put("textScaleFactor", 1.5);
        message.put("platformBrightness", "dark");
        settings.channel.send(message);

        // Settings go out on "flutter/settings" as one JSON object per send.
        assertEquals(List.of("flutter/settings"), channels);
        JSONObject sent = (JSONObject) JsonCodec.INSTANCE.decodeMessage(messages.get(0));
        assertEquals(1.5, sent.getDouble("textScaleFactor"), 0);
        assertEquals("dark", sent.getString("platformBrightness"));
    }

    /** A stateful drawable that records the tint it is given. */
    static final class TintRecorder extends ColorDrawable {
        /**
         * Records the tint instead of applying it, so each field stays null unless applyTint set
         * it.
         */
        ColorStateList tintList;
        PorterDuff.Mode tintMode;

        @Override
        public void setTintList(ColorStateList tint) {
            tintList = tint;
        }

        @Override
        public void setTintMode(PorterDuff.Mode mode) {
            tintMode = mode;
        }

        /**
         * Stateful, so applyTint also pushes the button's drawable state onto it.
         */
        @Override
        public boolean isStateful() {
            return true;
        }
    }

    /**
     * A fresh drawable per call keeps earlier records from carrying over. applyTint must leave
     * that same drawable in place.
     */
    private static TintRecorder tint(CompoundButton button, boolean list, boolean mode) {
        TintRecorder drawable = new TintRecorder();
        button.setButtonDrawable(drawable);
        ButtonTintState state = new ButtonTintState();
        state.button = button;
        state.useTintList = list;
        state.tintList = ColorStateList.valueOf(Color.RED);
        state.useTintMode = mode;
        state.tintMode = PorterDuff.Mode.SRC_IN;
        state.applyTint();
        assertSame(drawable, button.getButtonDrawable());
        return drawable;
    }

    @Test
    public void applyTintSetsOnlyTheChosenTintOnTheButtonDrawable() {
        CompoundButton button = new CheckBox(RuntimeEnvironment.getApplication());
        button.setChecked(true);
        TintRecorder listOnly = tint(button, true, false);
        assertEquals(Color.RED, listOnly.tintList.getDefaultColor());
        assertNull(listOnly.tintMode);
        // The drawable carries the checked button's current state.
        assertArrayEquals(button.getDrawableState(), listOnly.getState());
        TintRecorder modeOnly = tint(button, false, true);
        assertNull(modeOnly.tintList);
        assertEquals(PorterDuff.Mode.SRC_IN, modeOnly.tintMode);
        TintRecorder both = tint(button, true, true);
        assertEquals(Color.RED, both.tintList.getDefaultColor());
        assertEquals(PorterDuff.Mode.SRC_IN, both.tintMode);
        TintRecorder neither = tint(button, false, false);
        assertNull(neither.tintList);
        assertNull(neither.tintMode);

        byte[] data = {9};
        // The message holds the caller's array itself.
        HashMap message = ButtonTintState.toEnabledMessage(data);
        assertEquals(true, message.get("enabled"));
        assertSame(data, message.get("data"));
    }

    @Test
    public void displayScaleSerialsRiseAndSlotTableFormsHoldTheirFields() {
        DisplayScale first = new DisplayScale(new DisplayMetrics());
        // Each new DisplayScale takes the next serial, one above the last.
        assertEquals(first.serial + 1, new DisplayScale(new DisplayMetrics()).serial);

        // The no-argument form holds a table of 256 SlotTables.
        assertEquals(256, ((SlotTable[]) new SlotTable().data).length);
        SlotTable leaf = new SlotTable(3, "paint", 0, 0, 0, 1, 5, 0, null);
        assertEquals("paint", leaf.data);
        assertEquals(3, leaf.symbol);
        assertEquals(5, leaf.terminalBits);
        // In the two-argument form the first value is the symbol. A second value of 16 gives 8
        // terminal bits, and 13 gives 5.
        assertEquals(8, new SlotTable(4, 16).terminalBits);
        SlotTable partial = new SlotTable(4, 13);
        assertEquals(4, partial.symbol);
        assertEquals(5, partial.terminalBits);
    }
}
