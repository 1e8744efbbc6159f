/*
 * A caller using the library: run with the README's example command.
 */
import com.intellij.ide.task.AbstractTask;

public class Example {

  public static void main(String[] args) {
    int[] cancels = new int[1];
    AbstractTask task = AbstractTask.create("load", true, () -> cancels[0]++);
    System.out.println("task done before result: " + task.isDone());
    task.setResult("loaded");
    System.out.println("task done: " + task.isDone() + ", result: " + task.getResult());
    task.cancel();
    task.cancel();
    System.out.println("cancel action ran " + cancels[0] + " times");
  }
}
