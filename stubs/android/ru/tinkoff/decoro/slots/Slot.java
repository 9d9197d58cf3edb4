// Stand-in for ru.tinkoff.decoro.slots.Slot (decoro input-mask library, not served here).
// A slot is either a fixed character or a place for one digit.
package ru.tinkoff.decoro.slots;

public final class Slot {

    private final Character value;

    private Slot(Character value) {
        this.value = value;
    }

    public static Slot fixed(char value) {
        return new Slot(value);
    }

    public static Slot digit() {
        return new Slot(null);
    }

    public boolean isDigit() {
        return value == null;
    }

    /** The fixed character; only for slots that are not digit places. */
    public char getValue() {
        return value;
    }
}
