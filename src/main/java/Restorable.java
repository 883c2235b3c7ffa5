/**
 * Custom types read their own state from the reader after construction.
 */
interface Restorable{
 
	public void restore(ObjectGraphReader reader) ;
 
}
