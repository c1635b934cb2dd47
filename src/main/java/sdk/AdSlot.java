/*
 * Immutable holder for one slot id string, created only through of().
 */
package sdk;

public class AdSlot {
    public final String slotId;

    private AdSlot(String slotId) {
        this.slotId = slotId;
    }

    public static AdSlot of(String slotId) {
        return new AdSlot(slotId);
    }
}
