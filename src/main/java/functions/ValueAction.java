package functions;

public interface ValueAction extends t4.c_2 {
}
