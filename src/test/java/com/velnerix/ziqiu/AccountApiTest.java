/*
 * Tests the API against a local backend started before each test and stopped after it, using the
 * same converter and call adapter setup as the app. Register and login are checked for accepted
 * and refused inputs. Region and school lookups are read from the packaged database after it has
 * been unpacked.
 */
package com.velnerix.ziqiu;


import com.google.gson.GsonBuilder;
import com.velnerix.ziqiu.bean.data.BaseData;
import com.velnerix.ziqiu.bean.data.LoginUserData;
import com.velnerix.ziqiu.bean.entities.Region;
import com.velnerix.ziqiu.dbutils.DBManager;
import com.velnerix.ziqiu.dbutils.DatabaseUtil;
import com.velnerix.ziqiu.model.MpGsonConverterFactory;
import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.utils.AESUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.BackendServer;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import static org.junit.Assert.*;

/** The account paths through the app's API binding and converter, and the shipped region database. */
@RunWith(RobolectricTestRunner.class)
public class AccountApiTest {

    private BackendServer server;
    private ZiQiuApi api;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server pick a free port, and baseUrl reports whatever it picked.
        server = BackendServer.start("127.0.0.1", 0);
        api = new Retrofit.Builder().baseUrl(server.baseUrl())
                .addConverterFactory(MpGsonConverterFactory.create(
                        new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(ZiQiuApi.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void registerThenLogin() {
        String mobile = "13912345678";
        String pwd = AESUtils.encryptStringValue(RuntimeEnvironment.getApplication(), "secret1");
        String code = api.getValidateCode(mobile, 1).toBlocking().first().code;
        // Registering with any code other than the one just sent must fail.
        assertNotEquals("S000", api.register(mobile, pwd, "000000".equals(code) ? "111111" : "000000", 0L, 1)
                .toBlocking().first().respcode);
        BaseData reg = api.register(mobile, pwd, code, 631152000000L, 1).toBlocking().first();
        assertEquals(reg.msg, "S000", reg.respcode);
        // A second registration of the same mobile must fail even with the right code.
        assertNotEquals("S000", api.register(mobile, pwd, code, 0L, 1).toBlocking().first().respcode);

        LoginUserData wrong = api.login(mobile, AESUtils.encryptStringValue(RuntimeEnvironment.getApplication(), "x"),
                "15", "android", "imei").toBlocking().first();
        assertNotEquals("S000", wrong.respcode);
        LoginUserData ok = api.login(mobile, pwd, "15", "android", "imei").toBlocking().first();
        assertEquals("S000", ok.respcode);
        assertNotNull(ok.token);
        assertEquals(mobile, ok.data.getPhone());
        assertNotNull(ok.data.getHxid());
    }

    @Test
    public void regionsAndSchoolsComeFromTheShippedDatabase() {
        // The welcome screen unpacks it before anything reads it.
        DatabaseUtil.packDataBase(RuntimeEnvironment.getApplication());
        DBManager db = DBManager.getInstance(RuntimeEnvironment.getApplication());
        List<Region> provinces = db.getRegionList(1L);
        assertFalse(provinces.isEmpty());
        // A province from the first list has child regions of its own, which checks the second
        // level of the hierarchy.
        assertFalse(db.getRegionList(provinces.get(0).getId()).isEmpty());
        assertFalse(db.getSchoolList("大学").isEmpty());
        // A school id of -1 resolves to a fixed fallback name instead of failing.
        assertEquals("其他", db.getSchoolName(-1));
    }
}
