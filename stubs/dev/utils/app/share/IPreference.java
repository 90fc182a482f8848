// Stand-in for DevUtils' IPreference (dev.utils.app.share): the preference-store type; its callers only hold and cache it, so it declares no members.
package dev.utils.app.share;

public interface IPreference {
}
