/*
 * A value that follows a parameter t.
 */
package app.editor;

public interface Interpolation
{
	public void setT(double t);
	public double getValue();
}
