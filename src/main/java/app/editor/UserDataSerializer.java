package app.editor;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * An interface to provide a user data load and store mechanism to graphs that 
 * contain elements whose user data is not serializable.
 *
 */
public interface UserDataSerializer {
	
	/**
	 * Stores the data of the given owner into the provided stream.
	 * @param owner the owner that holds the user data
	 * @param data the data object
	 * @param stream the output stream for storing the data
	 * @throws IOException if serializing fails
	 */
	public void storeUserData(Edge owner, Object data, ObjectOutputStream stream) throws IOException;

	/**
	 * Reads and returns the user data that was serialized by {@link #storeUserData}.
	 * @param owner the owner that holds the user data
	 * @param stream the stream to read the data from
	 * @return the data object
	 * @throws IOException if serializing fails
	 * @see #storeUserData
	 */
	public Object readUserData(Edge owner, ObjectInputStream stream) throws IOException;

	/**
	 * Creates a copy of the user data.
	 * 
	 * @param from the original owner
	 * @param data the user data
	 * @param to the copy owner
	 * @return the copied user data
	 */
	public Object copyUserData(Edge from, Object data, Edge to);

} // interface UserDataSerializer
