// Stand-in for EaseUI (written from this app's callers): custom chat rows; this app supplies none, so the type is all it uses.
package com.hyphenate.easeui.widget.chatrow;

public interface EaseCustomChatRowProvider {
}
