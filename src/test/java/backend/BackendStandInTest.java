/*
 * Runs UserService calls end to end under Robolectric. service builds a Retrofit client whose
 * every request carries the given token as Authorization and whose methods return LiveData, and
 * answer waits for the first value. One test checks login and token validation. The other checks
 * that an address added with one account is listed for that account and not for another.
 */
package backend;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.tang.fx2023.model.Result;
import com.tang.fx2023.model.request.ListRequest;
import com.tang.fx2023.model.request.LoginRequest;
import com.tang.fx2023.model.user.LoginEntity;
import com.tang.fx2023.net.LiveDataCallAdapterFactory;
import com.tang.fx2023.net.service.UserService;
import com.tang.fx2023.request.AddOrEditAddressRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The stand-in answers the app's own UserService at the app's host (through the proxy setting): login, token check, records. */
@RunWith(RobolectricTestRunner.class)
public class BackendStandInTest {

    private static UserService service(String token) {
        // Called on every service() call, before the client is built.
        BackendStandIn.ensureStarted();
        // The interceptor stamps every request with the token, including the empty one used for
        // login.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("Authorization", token).build()))
                .build();
        // Gson parses the replies, and LiveDataCallAdapterFactory lets UserService methods return
        // LiveData.
        return new Retrofit.Builder().baseUrl("http://203.0.113.10:11004/api/").client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .build().create(UserService.class);
    }

    @SuppressWarnings("unchecked")
    private static <T> T answer(LiveData<T> call) throws InterruptedException {
        // Uses an array so the lambda can write the result.
        Object[] got = new Object[1];
        call.observeForever(v -> got[0] = v);
        // Up to 200 rounds of 25 ms, about 5 seconds; the loop exits at the first non-null value.
        for (int i = 0; i < 200 && got[0] == null; i++) {
            Thread.sleep(25);
            // Robolectric queues main-looper work, and idling the looper runs the posted LiveData
            // update so the observer sees it.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Null if no value arrived in time, in which case the tests fail on the dereference.
        return (T) got[0];
    }

    private static Result<LoginEntity> login(String name, String password) throws InterruptedException {
        LoginRequest request = new LoginRequest();
        request.userName = name;
        request.password = password;
        // Logs in with an empty Authorization header.
        return answer(service("").login(request));
    }

    @Test
    public void loginChecksPasswordAndToken() throws Exception {
        // A wrong password yields this errorMsg.
        assertEquals("用户名或密码错误", login("unit01", "654321").errorMsg);
        String token = login("unit01", "123456").data.token;
        // With the issued token, getUserInfo answers with userPurview "3".
        assertEquals("3", answer(service(token).getUserInfo()).data.userPurview);
        // A token that was not obtained from login yields code 50000.
        assertEquals(50000, answer(service("stale").getUserInfo()).code);
    }

    @Test
    public void addedRecordIsListedForItsOwnerOnly() throws Exception {
        AddOrEditAddressRequest address = new AddOrEditAddressRequest();
        address.receivingName = "王小厨";
        // Token from BackendStandIn.tokenFor for the account name, not from a login call.
        String unit = BackendStandIn.tokenFor("unit01");
        // 200 means the add succeeded.
        assertEquals(200, answer(service(unit).addOrEditAddress(address)).code);
        ListRequest page = new ListRequest();
        page.current = 1;
        page.pageSize = 10;
        // records.get(0) expects the new address first on page 1, with pageSize 10.
        assertEquals("王小厨", answer(service(unit).addressList(page)).data.records.get(0).receivingName);
        // Another account sees total "0", compared as a string.
        assertEquals("0", answer(service(BackendStandIn.tokenFor("jianguan01")).addressList(page)).data.total);
    }
}
