package price;

/** A gift price as the app shows it: the total in beans, never below zero. */
public final class GiftPriceConverter {
    public final long value;

    private GiftPriceConverter(long value) {
        this.value = value;
    }

    public static GiftPriceConverter convert(int beans) {
        return new GiftPriceConverter(Math.max(0, beans));
    }
}
