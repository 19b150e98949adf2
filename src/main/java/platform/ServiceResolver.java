package platform;

import com.zenbefen.zenbefen.bg.VPNService;

public final class ServiceResolver {
	private ServiceResolver() {}

	/**
	 * The service class that the SERVICE intents address.
	 */
	public static Class<?> serviceClass() {
		// VPNService is the one whose onStartCommand acts on ACTION_SERVICE.
		return VPNService.class;
	}
}
