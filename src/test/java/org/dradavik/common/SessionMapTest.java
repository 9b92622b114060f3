/*
 * Checks the static SessionMap registry. The tests cover account-id counting, session lookup by
 * id, and concurrent adds from eight threads. Each test records the state before it starts and
 * compares against that, because the maps are shared across tests.
 */
package org.dradavik.common;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.*;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

public class SessionMapTest {

    @Test
    public void onLineAccountsCountEachIdOnce() {
        // A copy is taken because the live list keeps changing during the test.
        List<String> before = new ArrayList<String>(SessionMap.getOnLineAccountList());
        SessionMap.addOnLineAccountId("test-a");
        SessionMap.addOnLineAccountId("test-a");
        SessionMap.addOnLineAccountId("test-b");
        // Two ids are added, not three, because the repeat of test-a counts once.
        assertEquals(before.size() + 2, SessionMap.getOnLineAccountCount());
        SessionMap.removeOnLineAccountId("test-a");
        // Removing an id that was never added leaves the count as it was.
        SessionMap.removeOnLineAccountId("test-missing");
        assertFalse(SessionMap.getOnLineAccountList().contains("test-a"));
        assertEquals(before.size() + 1, SessionMap.getOnLineAccountCount());
        SessionMap.removeOnLineAccountId("test-b");
        assertEquals(before, SessionMap.getOnLineAccountList());
    }

    @Test
    public void sessionsAreFoundByTheirId() {
        MockHttpSession first = new MockHttpSession(null, "test-session");
        // Both sessions have the same id, so adding the second one replaces the first in the
        // lookup.
        MockHttpSession second = new MockHttpSession(null, "test-session");
        SessionMap.addSession(first);
        assertSame(first, SessionMap.getSessionBySessionId("test-session"));
        SessionMap.addSession(second);
        assertSame(second, SessionMap.getSessionBySessionId("test-session"));
        // Removal clears the id entry, so the first session is not found again either.
        SessionMap.remove(second);
        assertNull(SessionMap.getSessionBySessionId("test-session"));
    }

    @Test
    public void concurrentLoginsAndSessionsAreAllKept() throws Exception {
        int before = SessionMap.getOnLineAccountCount();
        ExecutorService pool = Executors.newFixedThreadPool(8);
        List<Future<?>> runs = new ArrayList<Future<?>>();
        for (int t = 0; t < 8; t++) {
            String prefix = "race-" + t + "-";
            runs.add(pool.submit(() -> {
                for (int i = 0; i < 5000; i++) {
                    // All eight threads add the same ids race-0 to race-4999, so the count grows
                    // by 5000, not 40000.
                    SessionMap.addOnLineAccountId("race-" + i);
                    SessionMap.addSession(new MockHttpSession(null, prefix + i));
                }
            }));
        }
        for (Future<?> run : runs) {
            // Waits for each worker and rethrows any exception it hit.
            run.get();
        }
        pool.shutdown();
        assertEquals(before + 5000, SessionMap.getOnLineAccountCount());
        for (int i = 0; i < 40000; i++) {
            // The value i%8 picks the thread and i/8 the loop step, so for example i=17 gives
            // race-1-2, and all 40000 sessions are covered.
            assertNotNull(SessionMap.getSessionBySessionId("race-" + i % 8 + "-" + i / 8));
        }
    }
}
