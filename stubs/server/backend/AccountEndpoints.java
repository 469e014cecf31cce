package backend;

/** Sign-in, registration, passwords and the member's identity. */
public class AccountEndpoints {

    AccountEndpoints(AppServer server) {
        server.route("personal/setType", call -> {
            int type = call.intParam("type");
            if (type != 1 && type != 2) {
                throw new Refusal("请选择身份");
            }
            call.member().type = type;
            return null;
        });
    }
}
