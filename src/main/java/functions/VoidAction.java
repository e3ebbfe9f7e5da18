package functions;

public interface VoidAction extends t4.a_2 {
}
