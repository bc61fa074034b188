/*
 * Each test wires one class to hand-written collaborators that record what they receive in a list
 * or counter, then compares that record with the expected sequence. The static fields
 * ConnectionManager.client and DelayedPoster.handler are set to null first, so an instance from an
 * earlier test is not reused. Binder subclasses answer transactions in-process, which checks the
 * parcel layout the proxy writes and reads without a running service, and a reflective Proxy
 * records each call made to an EventService.
 */
package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.measurement.internal.l;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The copies of Play-services internals: transport, connections, delayed posts, measurement, ad id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlayServicesCopiesTest {

    /**
     * This is the interface descriptor the test binder enforces on every incoming parcel.
     */
    private static final String AD_ID_SERVICE = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

    @Test
    public void defaultTransportReportsAnUnknownBackendAndEncodesEnqueuesAndSchedulesForAKnownOne() {
        List<String> log = new ArrayList<>();
        Event event = new Event() { };
        Event encoded = new Event() { };
        // Only the one known event is encoded, and any other event gives null.
        TransportBackend backend = e -> e == event ? encoded : null;
        Scheduler scheduler = new Scheduler() {
            @Override
            public <T> T run(Callable<T> section) throws Exception {
                log.add("guarded");
                return section.call();
            }
        };
        // Runnable::run does the work on the calling thread, so send has finished before the next
        // line runs. The backend lookup resolves only "cct".
        DefaultTransport transport = new DefaultTransport(Runnable::run,
                name -> "cct".equals(name) ? backend : null,
                (context, attempt) -> log.add("schedule " + context.getBackendName() + " " + attempt),
                (context, e) -> log.add("enqueue " + context.getBackendName() + (e == encoded ? " encoded" : " raw")),
                scheduler);

        Exception[] unknown = new Exception[1];
        transport.send(() -> "fcm", event, e -> unknown[0] = e);
        // An unregistered backend is reported through the callback, and nothing is guarded,
        // enqueued or scheduled.
        assertTrue(unknown[0] instanceof IllegalArgumentException);
        assertEquals("Transport backend 'fcm' is not registered", unknown[0].getMessage());
        assertTrue(log.isEmpty());

        transport.send(() -> "cct", event, e -> log.add("callback " + e));
        // The order shows the enqueue runs inside the scheduler's guarded section, followed by
        // scheduling with attempt 1 and then the callback with no error.
        assertEquals(Arrays.asList("guarded", "enqueue cct encoded", "schedule cct 1", "callback null"), log);
    }

    @Test
    public void connectionManagerHandsOutOneClient() {
        ConnectionManager.client = null;
        Application app = RuntimeEnvironment.getApplication();
        ConnectionManager client = ConnectionManager.getInstance(new ContextWrapper(app));
        // The same instance comes back through a wrapper context and through the application
        // itself.
        assertSame(client, ConnectionManager.getInstance(app));
    }

    @Test
    public void delayedPosterPostsCancelsAndTellsWhetherAPostIsPending() {
        DelayedPoster.handler = null;
        Context app = RuntimeEnvironment.getApplication();
        ServiceHost host = new ServiceHost() {
            @Override
            public Clock getClock() {
                return DefaultClock.getInstance();
            }

            @Override
            public l.Logger getLogger() {
                return new l.Logger();
            }

            @Override
            public Context getContext() {
                return app;
            }
        };
        int[] runs = {0};
        DelayedPoster poster = new DelayedPoster(host) {
            @Override
            public void run() {
                runs[0]++;
            }
        };

        poster.postDelayed(1000);
        assertTrue(poster.isPending());
        // 999 ms is one short of the delay, so the poster has not run yet.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(999));
        assertEquals(0, runs[0]);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, runs[0]);
        // isPending turns false once the posted run has executed.
        assertFalse(poster.isPending());

        poster.postDelayed(1000);
        poster.cancel();
        assertFalse(poster.isPending());
        // A negative delay leaves nothing pending, and the idle below shows nothing runs
        // afterwards either.
        poster.postDelayed(-1);
        assertFalse(poster.isPending());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, runs[0]);
    }

    @Test
    public void initializableComponentRefusesASecondInitialisation() {
        boolean[] readyItself = {true};
        InitializableComponent component = new InitializableComponent(new l(null)) {
            @Override
            public boolean checkReady() {
                return readyItself[0];
            }
        };
        // A component that reports itself ready is left for itself to mark.
        component.initialize();
        // So after this initialize the flag is still unset, and checkInitialized throws.
        assertFalse(component.isInitialized());
        assertThrows(IllegalStateException.class, component::checkInitialized);

        // With checkReady now false, initialize marks the component itself.
        readyItself[0] = false;
        component.initialize();
        assertTrue(component.isInitialized());
        component.checkInitialized();
        assertEquals("Can't initialize twice",
                assertThrows(IllegalStateException.class, component::initialize).getMessage());
        // initializeOnce also refuses once the component is initialized.
        assertThrows(IllegalStateException.class, component::initializeOnce);
    }

    @Test
    public void measurementBridgeForwardsToTheEventService() {
        List<String> calls = new ArrayList<>();
        // The proxy logs each method name with its arguments. It answers methods that return
        // String with the name plus " value" and returns null for all others.
        EventService events = (EventService) Proxy.newProxyInstance(EventService.class.getClassLoader(),
                new Class<?>[]{EventService.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + (args == null ? "" : Arrays.asList(args)));
                    return method.getReturnType() == String.class ? method.getName() + " value" : null;
                });
        MeasurementBridge bridge = new MeasurementBridge(new l(events));
        Bundle bundle = new Bundle();

        bridge.logEvent("app", "open", bundle);
        bridge.logEventBundle("app", "tap", bundle);
        // The 25 comes from the bridge itself, while the name is passed on to checkName on the
        // service.
        assertEquals(25, bridge.getMaxNameLength("a_name"));
        assertEquals("getAppInstanceId value", bridge.getAppId());
        assertEquals("getGmpAppId value", bridge.getGmpAppId());
        // generateEventId is not forwarded, since it is absent from the recorded calls.
        assertNotEquals(0, bridge.generateEventId());
        assertEquals(Arrays.asList("logEvent[app, open, Bundle[{}]]", "logEventBundle[app, tap, Bundle[{}]]",
                "checkName[a_name]", "getAppInstanceId", "getGmpAppId"), calls);
        // Building the bridge with null fails immediately.
        assertThrows(NullPointerException.class, () -> new MeasurementBridge(null));
    }

    @Test
    public void advertisingIdProxyTalksThroughABinder() throws Exception {
        AdvertisingIdProxy proxy = new AdvertisingIdProxy(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // enforceInterface fails the transaction if the proxy wrote a different
                // descriptor.
                data.enforceInterface(AD_ID_SERVICE);
                reply.writeNoException();
                // Code 1 answers the id request with a string, and any other code echoes back the
                // first int of the request.
                if (code == 1) {
                    reply.writeString("ad-id-1");
                } else {
                    reply.writeInt(data.readInt());  // echoes the flag it was sent
                }
                return true;
            }
        });
        assertEquals("ad-id-1", proxy.getAdvertisingId());
        assertTrue(proxy.isLimitAdTrackingEnabled(false));

        AdvertisingIdProxy refused = new AdvertisingIdProxy(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // The exception written into the reply is rethrown on the proxy's side by
                // Parcel.readException as a SecurityException with the same message.
                reply.writeException(new SecurityException("not this interface"));
                return true;
            }
        });
        assertEquals("not this interface",
                assertThrows(SecurityException.class, refused::getAdvertisingId).getMessage());
    }
}
