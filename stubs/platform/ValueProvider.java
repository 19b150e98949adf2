// Stand-in for a merged supplier interface: hands out a value on request.
package platform;

public interface ValueProvider {

    Object d();
}
