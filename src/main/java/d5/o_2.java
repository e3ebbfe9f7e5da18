package d5;

/** kotlin.NoWhenBranchMatchedException. */
public final class o_2 extends kotlin.NoWhenBranchMatchedException {
}
