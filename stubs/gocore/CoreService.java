// Stand-in for the Go core's hcore.Core gRPC service, the part the app's notification reads:
// GetSystemInfo streams a SystemInfo snapshot each second, with figures the core measures (memory
// and threads in use, the calls and bytes its server carries, the active profile) until the core
// stops or the caller goes away.
package gocore;

import com.zenbefen.core.api.v2.hcommon.Empty;
import com.zenbefen.core.api.v2.hcore.SystemInfo;

import io.grpc.MethodDescriptor.MethodType;
import io.grpc.ServerServiceDefinition;
import io.grpc.stub.ServerCallStreamObserver;
import io.grpc.stub.ServerCalls;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okio.ByteString;

final class CoreService {
	private static final String NAME = "hcore.Core";
	static final long INTERVAL_MS = 1000;

	static ServerServiceDefinition definition(Core core, ProfileService profiles) {
		return ServerServiceDefinition.builder(NAME)
				.addMethod(CoreServer.method(NAME + "/GetSystemInfo", MethodType.SERVER_STREAMING, Empty.ADAPTER, SystemInfo.ADAPTER),
						ServerCalls.asyncServerStreamingCall((Empty request, io.grpc.stub.StreamObserver<SystemInfo> snapshots) ->
								stream(core, profiles, (ServerCallStreamObserver<SystemInfo>) snapshots)))
				.build();
	}

	private static void stream(Core core, ProfileService profiles, ServerCallStreamObserver<SystemInfo> snapshots) {
		ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(task -> {
			Thread thread = new Thread(task, "core-system-info");
			thread.setDaemon(true);
			return thread;
		});
		snapshots.setOnCancelHandler(timer::shutdown);
		long[] last = {core.uplinkTotal.get(), core.downlinkTotal.get()};
		timer.scheduleAtFixedRate(() -> {
			if (core.state() == Core.State.STOPPED) {
				timer.shutdown();
				snapshots.onCompleted();
				return;
			}
			long uplinkTotal = core.uplinkTotal.get();
			long downlinkTotal = core.downlinkTotal.get();
			Runtime runtime = Runtime.getRuntime();
			snapshots.onNext(new SystemInfo(runtime.totalMemory() - runtime.freeMemory(), Thread.activeCount(),
					core.openCalls.get(), 0, true, uplinkTotal - last[0], downlinkTotal - last[1], uplinkTotal, downlinkTotal,
					"", profiles.activeName(), ByteString.EMPTY));
			last[0] = uplinkTotal;
			last[1] = downlinkTotal;
		}, 0, INTERVAL_MS, TimeUnit.MILLISECONDS);
	}
}
