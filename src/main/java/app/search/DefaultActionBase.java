/*
 * Ad callback subclass with no members of its own, so it keeps its parent's behavior unchanged.
 */
package app.search;

import ads.AdCallback;

public final class DefaultActionBase extends AdCallback {
}
