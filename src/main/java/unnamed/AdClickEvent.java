package unnamed;

/** A click that earned an ad's extra reward (the network's extra reward of type 1). */
public class AdClickEvent {
}
