/*
 * Declares no members; AIT skips the common descriptor bytes instead of building one.
 */
package af.mpeg.ait;

public class CommonDescriptor {
	//더미//
}
