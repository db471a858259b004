package unnamed;

/**
 * The app's text styles, taken from the TypeStyles type scale.
 */
public final class TextStyles {
    /** App name in the top bar. */
    public static final TextStyleSpec APP_TITLE = of(TypeStyles.style28Font, TypeStyles.style28LineHeight,
            TypeStyles.style28FontSize, TypeStyles.style28LetterSpacing, TypeStyles.style28Weight);
    /** Title of a screen header with a back button. */
    public static final TextStyleSpec HEADER_TITLE = of(TypeStyles.style13Font, TypeStyles.style13LineHeight,
            TypeStyles.style13FontSize, TypeStyles.style13LetterSpacing, TypeStyles.style13Weight);
    /** Title line of a row or card. */
    public static final TextStyleSpec ITEM_TITLE = of(TypeStyles.style14Font, TypeStyles.style14LineHeight,
            TypeStyles.style14FontSize, TypeStyles.style14LetterSpacing, TypeStyles.style14Weight);
    /** Description under an item title. */
    public static final TextStyleSpec ITEM_BODY = of(TypeStyles.style02Font, TypeStyles.style02LineHeight,
            TypeStyles.style02FontSize, TypeStyles.style02LetterSpacing, TypeStyles.style02Weight);
    /** Small upper-case label above a headline. */
    public static final TextStyleSpec OVERLINE = of(TypeStyles.style26Font, TypeStyles.style26LineHeight,
            TypeStyles.style26FontSize, TypeStyles.style26LetterSpacing, TypeStyles.style26Weight);
    /** Large heading of a card or a screen. */
    public static final TextStyleSpec HEADLINE = of(TypeStyles.style24Font, TypeStyles.style24LineHeight,
            TypeStyles.style24FontSize, TypeStyles.style24LetterSpacing, TypeStyles.style24Weight);
    /** One-line summary of a state. */
    public static final TextStyleSpec SUMMARY = of(TypeStyles.style15Font, TypeStyles.style15LineHeight,
            TypeStyles.style15FontSize, TypeStyles.style15LetterSpacing, TypeStyles.style15Weight);
    /** Upper-case label of a section. */
    public static final TextStyleSpec SECTION_LABEL = of(TypeStyles.style12Font, TypeStyles.style12LineHeight,
            TypeStyles.style12FontSize, TypeStyles.style12LetterSpacing, TypeStyles.style12Weight);
    /** Running text. */
    public static final TextStyleSpec BODY = of(TypeStyles.style01Font, TypeStyles.style01LineHeight,
            TypeStyles.style01FontSize, TypeStyles.style01LetterSpacing, TypeStyles.style01Weight);
    /** Small secondary text, such as a time. */
    public static final TextStyleSpec CAPTION = of(TypeStyles.style03Font, TypeStyles.style03LineHeight,
            TypeStyles.style03FontSize, TypeStyles.style03LetterSpacing, TypeStyles.style03Weight);

    private TextStyles() {}

    private static TextStyleSpec of(TextFont font, long lineHeight, long fontSize, long letterSpacing, TextWeight weight) {
        return new TextStyleSpec(new SpanStyle(fontSize, weight, font, letterSpacing), lineHeight, null);
    }
}
