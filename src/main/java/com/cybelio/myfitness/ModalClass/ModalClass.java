/*
 * Holds only a name, which ListMaleAdapter reads for each row; it stays null until setName is
 * called.
 */
package com.cybelio.myfitness.ModalClass;

/**
 * One body-part group row in MaleActivity; only its name is kept here, its image is handed to
 * ListMaleAdapter separately.
 */
public class ModalClass {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
