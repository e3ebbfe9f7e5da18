package u0;

/** Modifier.Companion: a is the empty chain. */
public interface l_2 extends o_2, ui.EmptyModifier {
    l_2 a = ui.ModifierRef.EMPTY;
}
