package io.files

import app.format.EntryFormatter
import app.format.EntryKey
import java.io.BufferedReader
import java.io.File
import java.io.StringReader
import java.util.AbstractMap.SimpleEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import util.ReaderSequence

class PlainFilesTest {
  @Test
  fun entryFormatterPrintsStringsAndByteArrays() {
    // Two-space indent, then key = value.
    assertEquals("  host = a", EntryFormatter.INSTANCE.invoke(SimpleEntry(EntryKey("host"), "a")))
    // Byte arrays print as their signed elements, so 0xFE shows as -2.
    assertEquals("  key = [1, -2]",
        EntryFormatter.INSTANCE.invoke(SimpleEntry(EntryKey("key"), byteArrayOf(1, -2))))
  }

  @Test
  fun lineIteratorReadsEachLineOnce() {
    // Mixed \n and \r\n endings and no final newline: all three lines must still come out.
    val lines = LineIterator(ReaderSequence(BufferedReader(StringReader("one\ntwo\r\nthree"))))
    // A second hasNext must not consume a line.
    assertTrue(lines.hasNext())
    assertTrue(lines.hasNext())
    assertEquals(listOf("one", "two", "three"), lines.asSequence().toList())
    assertFalse(lines.hasNext())
    // Past the end, next throws NoSuchElementException instead of returning null.
    assertEquals("NoSuchElementException", runCatching { lines.next() }.exceptionOrNull()?.javaClass?.simpleName)
  }

  @Test
  fun failureMessagesNameOnlyWhatIsGiven() {
    // The message is "file -> other: reason", and each null part is left out with its separator.
    assertEquals("a -> b: denied", FileSystemFailure(File("a"), File("b"), "denied").message)
    assertEquals("a: denied", AccessDeniedFileException(File("a"), null, "denied").message)
    assertEquals("a -> b", FileSystemFailure(File("a"), File("b"), null).message)
    assertEquals("a", FileSystemFailure(File("a"), null, null).message)
  }
}
