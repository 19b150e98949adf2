// Build-only placeholder until flutter/bridge/MessageHandler.java (issue 8) is in the build;
// ServiceFactory names it as a constructor parameter. Delete this file when merging that issue.
package flutter.bridge;

public final class MessageHandler {
}
