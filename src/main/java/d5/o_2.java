package d5;

/** kotlin.NoWhenBranchMatchedException. */
public class o_2 extends kotlin.NoWhenBranchMatchedException {
}
