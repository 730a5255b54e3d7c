// Stand-in for the JPush SDK (plain stand-in written from this app's callers): alias/tags result.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
