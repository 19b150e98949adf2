// Stand-in for the Flutter embedding's method-call result: how a handler answers a method call.
package messaging;

public interface MethodResult {
    void success(Object result);

    void error(String errorCode, String errorMessage, Object errorDetails);

    void notImplemented();
}
