package unnamed;

// Chạy task
public final class ActionRunner implements Action {
    private Task task;

    // Tạo action từ task
    ActionRunner(Task task) {
        this.task = task;
    }

    // Thực hiện task
    public final void perform() {
        // Runs the wrapped task; a null task passed to the constructor throws here.
        task.execute();
    }
}
