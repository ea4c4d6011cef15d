package com.cybelor.ffkhelobd;


import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import com.cybelor.ffkhelobd.managers.NativeConfig;

import unnamed.HttpClientProvider;

import org.junit.rules.ExternalResource;

/**
 * A MockWebServer on this machine with the base-URL setting pointed at it for one test. Admin-config
 * requests (MainActivity's, and the version check each EnoxBaseActivity screen sends) are kept apart
 * in {@link #adminConfig} and get no answer, so the other requests and answers stay in step.
 */
public class BaseUrlServer extends ExternalResource {
    public final MockWebServer server = new MockWebServer();
    public final BlockingQueue<RecordedRequest> adminConfig = new LinkedBlockingQueue<>();
    private final BlockingQueue<RecordedRequest> others = new LinkedBlockingQueue<>();
    private int otherCount;

    @Override
    protected void before() throws Throwable {
        String adminPath = path(NativeConfig.getAdminDataFetchEndpoint());
        server.setDispatcher(new QueueDispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                if (adminPath.equals(request.getRequestUrl().encodedPath())) {
                    adminConfig.add(request);
                    return new MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE);
                }
                synchronized (BaseUrlServer.this) {
                    otherCount++;
                }
                others.add(request);
                return super.dispatch(request);
            }
        });
        server.start();
        System.setProperty("ffkhelobd.base_url", server.url("/").toString());
    }

    @Override
    protected void after() {
        System.clearProperty("ffkhelobd.base_url");
        try {
            server.shutdown();
            // the app's unanswered requests fail once the server is gone: their callbacks run here, in
            // this test, and not in the next test's set-up
            OkHttpClient client = HttpClientProvider.getInstance().client;
            for (int i = 0; client != null && client.dispatcher().runningCallsCount() > 0 && i < 50; i++) {
                Thread.sleep(100);
            }
        } catch (Exception ignored) {
        }
        while (!shadowOf(Looper.getMainLooper()).isIdle()) {
            try {
                shadowOf(Looper.getMainLooper()).idle();
            } catch (RuntimeException ignored) {
            }
        }
    }

    public void enqueue(String body) {
        server.enqueue(new MockResponse().setBody(body));
    }

    /** The next request the app sent beside admin config, waiting up to five seconds; null if none came. */
    public RecordedRequest next() throws InterruptedException {
        return others.poll(5, TimeUnit.SECONDS);
    }

    /** How many requests beside admin config came so far. */
    public synchronized int requestCount() {
        return otherCount;
    }

    /** The path the app asks for at base URL + the given endpoint. */
    public static String path(String endpoint) {
        return "/" + endpoint;
    }

    /**
     * Runs the main looper until the condition holds or five seconds pass (OkHttp answers on its own
     * threads and the app posts back to the main thread); returns the condition's last value.
     */
    public static boolean awaitMain(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(100);
        }
        return condition.getAsBoolean();
    }
}
