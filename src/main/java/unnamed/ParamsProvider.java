/*
 * Supplies a map of string parameters keyed by string names.
 */
package unnamed;

import java.util.Map;

public interface ParamsProvider {
    Map<String, String> getParams();
}
