// Stand-in for ru.tinkoff.decoro.slots.PredefinedSlots (decoro input-mask library, not served here).
package ru.tinkoff.decoro.slots;

public final class PredefinedSlots {

    /** "+7 (ddd) ddd-dd-dd", with "+7 (" as the fixed head. */
    public static final Slot[] RUS_PHONE_NUMBER = parse("+7 (ddd) ddd-dd-dd");

    private PredefinedSlots() {
    }

    private static Slot[] parse(String pattern) {
        Slot[] slots = new Slot[pattern.length()];
        for (int i = 0; i < slots.length; i++) {
            char c = pattern.charAt(i);
            slots[i] = c == 'd' ? Slot.digit() : Slot.fixed(c);
        }
        return slots;
    }
}
