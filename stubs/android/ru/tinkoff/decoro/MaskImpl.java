// Stand-in for ru.tinkoff.decoro.MaskImpl (decoro input-mask library, not served here).
// Formats the digits of a text into the slots; a terminated mask drops digits beyond its places.
package ru.tinkoff.decoro;

import ru.tinkoff.decoro.slots.Slot;

public class MaskImpl {

    private final Slot[] slots;
    private final boolean terminated;

    public MaskImpl(Slot[] slots, boolean terminated) {
        this.slots = slots;
        this.terminated = terminated;
    }

    /**
     * The fixed head (the slots before the first digit place, "+7 (" for a Russian phone) is skipped
     * as far as the text repeats it, so its digits are not taken as input. Fixed slots after the last
     * digit are left out; a text without digits formats to "".
     */
    public String format(CharSequence text) {
        int i = 0;
        while (i < text.length() && i < slots.length && !slots[i].isDigit() && text.charAt(i) == slots[i].getValue()) i++;

        StringBuilder digits = new StringBuilder();
        for (; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') digits.append(c);
        }

        StringBuilder out = new StringBuilder();
        int used = 0;
        for (Slot slot : slots) {
            if (used == digits.length()) break;
            if (slot.isDigit()) out.append(digits.charAt(used++));
            else out.append(slot.getValue());
        }
        if (!terminated) out.append(digits, used, digits.length());
        return out.toString();
    }
}
