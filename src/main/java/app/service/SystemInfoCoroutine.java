package app.service;

import com.squareup.wire.GrpcClient;
import com.squareup.wire.GrpcMethod;
import com.squareup.wire.MessageSink;
import com.squareup.wire.MessageSource;
import com.zenbefen.core.api.v2.hcommon.Empty;
import com.zenbefen.core.api.v2.hcore.SystemInfo;
import com.zenbefen.zenbefen.bg.VPNService;

import java.io.IOException;
import java.util.Collections;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

/**
 * Reads the core's stream of SystemInfo snapshots and hands each one, with the one before it, to
 * updateNotification until the listening job is cancelled or the core goes away.
 */
public final class SystemInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public static final GrpcMethod<Empty, SystemInfo> GET_SYSTEM_INFO =
			new GrpcMethod<>("/hcore.Core/GetSystemInfo", Empty.ADAPTER, SystemInfo.ADAPTER);
	public final VpnNotificationReceiver receiver;

	public SystemInfoCoroutine(VpnNotificationReceiver receiver, Continuation completion) {
		super(2, completion);
		this.receiver = receiver;
	}

	@Override
	public final Object invoke(Object value, Object completion) {
		CoroutineScope scope = (CoroutineScope) value;
		return ((SystemInfoCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new SystemInfoCoroutine(this.receiver, completion);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result);
		// A new client per run. It speaks plain-text HTTP/2 with prior knowledge, since the base
		// URL is http and gRPC needs HTTP/2.
		GrpcClient client = new GrpcClient.Builder()
				.client(new OkHttpClient.Builder().protocols(Collections.singletonList(Protocol.H2_PRIOR_KNOWLEDGE)).build())
				.baseUrl("http://" + VPNService.listenAddress(this.receiver.service))
				.build();
		Pair<MessageSink<Empty>, MessageSource<SystemInfo>> call = client.newStreamingCall(GET_SYSTEM_INFO).executeBlocking();
		try (MessageSource<SystemInfo> snapshots = call.getSecond()) {
			MessageSink<Empty> requests = call.getFirst();
			requests.write(new Empty());
			// Closing the sink after the single request ends the request side, while snapshots
			// keep arriving on the source.
			requests.close();
			// The first snapshot only sets the base that the next one's rates are taken from.
			SystemInfo previous = snapshots.read();
			SystemInfo info;
			// Either read returning null means the stream ended.
			while (previous != null && (info = snapshots.read()) != null) {
				// Throws CancellationException when the job is cancelled. It is not an
				// IOException, so it escapes the catch after the source is closed. A read that is
				// blocked waiting is not stopped by this check.
				JobKt.ensureActive(getContext());
				this.receiver.updateNotification(previous, info);
				previous = info;
			}
		} catch (IOException e) {
			// The core stopped serving: there is nothing more to show.
		}
		return Unit.INSTANCE;
	}
}
