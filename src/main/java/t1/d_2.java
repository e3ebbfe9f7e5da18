package t1;

public interface d_2 extends node.NodeSetter {
}
