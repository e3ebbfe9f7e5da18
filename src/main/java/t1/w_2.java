package t1;

public interface w_2 extends node.NodeConstructor {
}
