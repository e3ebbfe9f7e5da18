package s;

/** FillElement (fillMaxSize) as a modifier value. */
public interface z_2 extends u0.o_2 {
}
