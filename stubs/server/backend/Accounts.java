package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/** The members of the server replacement, their tokens, identities, passwords and SMS codes. */
public class Accounts {

    /** One member. type: 0 not chosen, 1 driver, 2 shipper. */
    public static class Member {
        public final int id;
        public String phone;
        public String password = "";
        public String token;
        public int type;
        public String name = "";
        public String header_url = "";

        Member(int id, String phone) {
            this.id = id;
            this.phone = phone;
        }
    }

    final AppServer server;
    private final List<Member> members = new ArrayList<>();
    /** The SMS code last sent to each phone. */
    public final Map<String, String> codes = new HashMap<>();
    private final Random random = new Random();

    Accounts(AppServer server) {
        this.server = server;
    }

    /** Signs a member in with a new token; the phone registers on its first sign-in. */
    public synchronized Member signIn(String phone) {
        Member member = byPhone(phone);
        if (member == null) {
            member = new Member(members.size() + 1, phone);
            members.add(member);
        }
        member.token = UUID.randomUUID().toString().replace("-", "");
        return member;
    }

    public synchronized Member byPhone(String phone) {
        for (Member member : members) {
            if (member.phone.equals(phone)) {
                return member;
            }
        }
        return null;
    }

    public synchronized Member byId(int id) {
        return id > 0 && id <= members.size() ? members.get(id - 1) : null;
    }

    public synchronized Member byToken(String token) {
        for (Member member : members) {
            if (member.token != null && member.token.equals(token)) {
                return member;
            }
        }
        return null;
    }

    /** Makes a code for the phone and "sends" it: the server's log shows it. */
    public synchronized void sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        server.log("SMS to " + phone + ": " + code);
    }

    /** Whether the code is the one sent to the phone; a code serves once. */
    public synchronized boolean takeCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(codes.get(phone))) {
            return false;
        }
        codes.remove(phone);
        return true;
    }
}
