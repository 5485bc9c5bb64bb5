/*
 * Serves HTTP on loopback (port from the first argument, else 18080), parsing each raw query into
 * a map for the synchronized answer method, which keeps users in memory keyed by userid. A user
 * must call /submitChannel before other paths work; binding to a master's id gives that master a
 * red packet that /getHongBao claims once. Every reply has status 200 and a JSON body with code,
 * msg and optional data.
 */
package appserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's server, which can't be had: `java stubs/server/appserver/AppServer.java [port]`
 * serves HttpUtils' requests on loopback port 18080 (R.string.server_url), keeping its users in memory.
 */
public class AppServer {

    static final double FRIEND_REWARD = 0.3;

    static class User {
        int id;
        boolean bound;
        final List<Integer> friends = new ArrayList<>();
        final List<int[]> redPackets = new ArrayList<>(); // {id, friend's id, status}
    }

    private final Map<String, User> users = new HashMap<>();
    private int redPacketCount = 0;

    public static void main(String[] args) throws IOException {
        AppServer app = new AppServer();
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            Map<String, String> query = new HashMap<>();
            for (String pair : String.valueOf(exchange.getRequestURI().getRawQuery()).split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? kv[1] : "");
            }
            byte[] body = app.answer(exchange.getRequestURI().getPath(), query).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.out.println("AppServer listening on " + server.getAddress());
    }

    synchronized String answer(String path, Map<String, String> query) {
        User user = users.get(query.get("userid"));
        if (path.equals("/submitChannel")) {
            if (user == null) {
                user = new User();
                user.id = 10001 + users.size();
                users.put(query.get("userid"), user);
            }
            return reply(0, "ok", "{\"id\":" + user.id + "}");
        } else if (user == null) {
            return reply(1, "用户未注册", null);
        } else if (path.equals("/bindMaster")) {
            User master = users.values().stream().filter(u -> ("" + u.id).equals(query.get("masterId")))
                    .findFirst().orElse(null);
            if (master == null) {
                return reply(1, "邀请码不存在", null);
            } else if (master == user) {
                return reply(2, "不能绑定自己", null);
            } else if (user.bound) {
                return reply(3, "已经绑定过邀请人", null);
            }
            user.bound = true;
            master.friends.add(user.id);
            master.redPackets.add(new int[]{++redPacketCount, user.id, 0});
            return reply(0, "绑定成功", null);
        } else if (path.equals("/inviteFriend")) {
            List<String> redPackets = new ArrayList<>();
            for (int[] p : user.redPackets) {
                redPackets.add("{\"id\":" + p[0] + ",\"name\":\"好友" + p[1] + "的红包\",\"reward\":" + FRIEND_REWARD
                        + ",\"status\":" + p[2] + "}");
            }
            return reply(0, "ok", "{\"prenticeList\":" + user.friends + ",\"userSucRedPicketStatus\":" + redPackets + "}");
        } else if (path.equals("/getHongBao")) {
            for (int[] p : user.redPackets) {
                if (("" + p[0]).equals(query.get("id")) && p[2] == 0) {
                    p[2] = 1;
                    return reply(0, "领取成功", "{\"reward\":" + FRIEND_REWARD + "}");
                }
            }
            return reply(1, "红包不存在或已领取", null);
        }
        return reply(404, "no such request", null);
    }

    static String reply(int code, String msg, String data) {
        return "{\"code\":" + code + ",\"msg\":\"" + msg + "\"" + (data == null ? "" : ",\"data\":" + data) + "}";
    }
}
