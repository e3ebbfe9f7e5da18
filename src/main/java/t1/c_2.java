package t1;

public interface c_2 extends node.HashSetter {
}
