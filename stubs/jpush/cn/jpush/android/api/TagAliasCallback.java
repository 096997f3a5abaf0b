// Stand-in for JPush's cn.jpush.android.api.TagAliasCallback (JPush is not served by any registry): the answer to setAliasAndTags.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
