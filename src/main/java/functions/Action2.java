package functions;

public interface Action2 extends t4.e_2 {
}
