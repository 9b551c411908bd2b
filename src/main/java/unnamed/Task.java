package unnamed;

// Tác vụ, chạy qua ActionRunner
public interface Task {
    void execute();
}
