package com.evdevex.baoshihui.orders;

import com.evdevex.baoshihui.AppTestSupport;
import com.evdevex.baoshihui.MainActivity;
import com.evdevex.library.bean.LoginLiveData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ProbeTest {
    private StubServer server;

    @Before
    public void setUp() {
        LoginLiveData.get().logout();
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void probe() throws Exception {
        OrderTestSupport.login(server);
        String id = OrderTestSupport.order(server, "1:100101");
        System.out.println("ORDER " + id);
        MainActivity main = OrderTestSupport.mallOrders();
        long end = System.currentTimeMillis() + 2000;
        AppTestSupport.waitUntil(() -> System.currentTimeMillis() > end);
        System.out.println("TEXTS " + OrderTestSupport.texts(main));
    }
}
