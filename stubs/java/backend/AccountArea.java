/*
 * Backend replacement, accounts (the real server can't be had): WeChat login and binding, phone binding and
 * passwords. WeChat's server, which turns an auth code into the WeChat account, can't be had either: the
 * WeChat stand-in's codes carry the account before a dot, and the account is kept as Account.unionid.
 */
package backend;

class AccountArea {

    AccountArea(BackendServer server, Store store) {
        // A WeChat account seen for the first time needs sex and birthday (L008: the app asks for them).
        server.api("POST user/thirdLogin", q -> {
            String wx = wechat(q.get("thirdCode"));
            Store.Account a = byWechat(store, wx);
            long birthday = Long.parseLong(q.get("birthday"));
            if (wx == null) {
                return Store.reply("L009", "微信授权失败");
            } else if (a == null && (birthday == 0 || q.get("sex") == null || q.get("sex").isEmpty())) {
                return Store.reply("L008", "请完善用户信息");
            } else if (a == null) {
                a = store.create(null, wx);
                a.sex = Integer.parseInt(q.get("sex"));
                a.birthday = birthday;
            }
            return store.session(a);
        });
        server.api("POST user/submitBindingThirdLogin", (me, q) -> {
            String wx = wechat(q.get("thirdCode"));
            if (wx == null) {
                return Store.reply("L009", "微信授权失败");
            } else if (byWechat(store, wx) != null) {
                return Store.reply("L010", "该微信已绑定其他账号");
            }
            me.unionid = wx;
            return Store.reply("S000", "绑定成功");
        });
        // The phone is the one the caller last asked a type 5 code for.
        server.api("POST user/submitBindingMobile", (me, q) -> {
            String mobile = store.codeMobile(me, "5");
            if (store.byMobile(mobile) != null) {
                return Store.reply("L005", "该手机号已注册");
            } else if (!store.useCode(mobile, "5", q.get("code"))) {
                return Store.reply("L006", "验证码错误");
            }
            store.setMobile(me, mobile);
            me.password = q.get("password");
            return Store.reply("S000", "绑定成功");
        });
        server.api("POST user/mifPassword", q -> {
            Store.Account a = store.byMobile(q.get("username"));
            if (a == null) {
                return Store.reply("L001", "用户不存在");
            } else if (!store.useCode(a.mobile, "2", q.get("code"))) {
                return Store.reply("L006", "验证码错误");
            }
            a.password = q.get("password");
            return Store.reply("S000", "密码设置成功");
        });
        server.api("POST user/mifUserPassword", (me, q) -> {
            if (!store.useCode(me.mobile, "3", q.get("code"))) {
                return Store.reply("L006", "验证码错误");
            }
            me.password = q.get("password");
            return Store.reply("S000", "密码修改成功");
        });
    }

    private static Store.Account byWechat(Store store, String wx) {
        for (Store.Account a : store.accounts()) {
            if (wx != null && wx.equals(a.unionid)) {
                return a;
            }
        }
        return null;
    }

    /** The WeChat account an auth code stands for, or null. */
    private static String wechat(String code) {
        return code == null || code.indexOf('.') < 1 ? null : code.substring(0, code.indexOf('.'));
    }
}
