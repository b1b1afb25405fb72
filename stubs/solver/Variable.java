/*
 * Stand-in for constraintlayout-solver (served) SolverVariable, whose goal strength vector is not
 * public: weights holds the nine strengths a goal row prints.
 */
package solver;

public class Variable {
    public float[] weights = new float[9];
}
