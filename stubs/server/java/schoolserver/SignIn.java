/*
 * Stand-in for the sign-in service, which this code leaves out: it stores a user of the server
 * stand-in's data, and that user's permissions, as the app's signed-in user.
 */
package schoolserver;

import com.bravonia.rosemaryconventschoolapp.response.Login_Response_Table;
import com.bravonia.rosemaryconventschoolapp.response.appPermission.AppPermission_Table;
import com.google.gson.JsonObject;

import java.util.Collections;

public class SignIn {
    public static void as(SchoolServer server, String userId) {
        for (JsonObject user : server.find("users", Collections.singletonMap("UserId", userId), "UserId")) {
            SchoolServer.GSON.fromJson(user, Login_Response_Table.class).save();
        }
        for (JsonObject permission : server.find("permissions", Collections.singletonMap("UserId", userId), "UserId")) {
            SchoolServer.GSON.fromJson(permission, AppPermission_Table.class).save();
        }
    }
}
