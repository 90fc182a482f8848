package unnamed;

/** The SDK logger {@link AdLogger2} under the name some of its callers use. */
public class Logger2 extends AdLogger2 {
}
