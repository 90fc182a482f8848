// Stand-in for ByteDance AppLog's named account provider (not served): an account provider under a name.
package unnamed;

public class NamedAccountProvider implements AccountProvider {
    public final AccountProvider provider;
    public final String name;

    public NamedAccountProvider(AccountProvider provider, String name) {
        this.provider = provider;
        this.name = name;
    }
}
