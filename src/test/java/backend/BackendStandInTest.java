package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.tang.fx2023.model.user.LoginEntity;
import com.tang.fx2023.model.user.UserInfoEntity;

import org.junit.BeforeClass;
import org.junit.Test;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;

/** The stand-in answers the app's host (through the proxy setting) in the app's entities: login, token check, records. */
public class BackendStandInTest {

    @BeforeClass
    public static void start() {
        BackendStandIn.ensureStarted();
    }

    private static JsonObject post(String path, String token, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://203.0.113.10:11004/api/" + path + "?&version=1.0.4").openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Authorization", token);
        c.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
        c.setDoOutput(true);
        try (OutputStream os = c.getOutputStream()) {
            os.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static String login(String name, String password) throws Exception {
        JsonObject r = post("user/login", "", "{\"userName\":\"" + name + "\",\"password\":\"" + password + "\"}");
        return r.get("code").getAsInt() == 200 ? new Gson().fromJson(r.get("data"), LoginEntity.class).token : r.get("errorMsg").getAsString();
    }

    @Test
    public void loginChecksPasswordAndToken() throws Exception {
        assertEquals("用户名或密码错误", login("unit01", "654321"));
        String token = login("unit01", "123456");
        assertEquals("3", new Gson().fromJson(post("user/userBaseInfo", token, "").get("data"), UserInfoEntity.class).userPurview);
        assertEquals(50000, post("user/userBaseInfo", "stale", "").get("code").getAsInt());
    }

    @Test
    public void addedRecordIsListedForItsOwnerOnly() throws Exception {
        String unit = login("unit01", "123456");
        post("shippingAddress/insertOrUpdateShippingAddress", unit, "{\"receivingName\":\"王小厨\",\"address\":\"人民路1号\"}");
        JsonObject page = post("shippingAddress/getPageShippingAddressList", unit, "{\"current\":1,\"pageSize\":10}").getAsJsonObject("data");
        assertEquals("王小厨", page.getAsJsonArray("records").get(0).getAsJsonObject().get("receivingName").getAsString());
        String other = BackendStandIn.tokenFor("jianguan01");
        assertEquals(0, post("shippingAddress/getPageShippingAddressList", other, "{\"current\":1}").getAsJsonObject("data").get("total").getAsInt());
    }
}
